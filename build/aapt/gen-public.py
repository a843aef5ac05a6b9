#!/usr/bin/env python3
"""Pins the numeric resource ids a part's code uses: writes src/main/res/values/public_<part>.xml.

usage (from the project root): build/aapt/gen-public.py <PART> [<parts dir>, default ../shared/parts]

A literal 0x7f06..-0x7f15.. in src/main/java or pending/src/main/java belongs to the first part (in ORDER)
whose files (<parts dir>/prefixes/<PART>.txt) use it, so no two parts pin the same id. Each gets
<public type=".." name=".." id=".."/> under a plain name of its type (string_023c) and, when no other
values file declares that name, a placeholder: <item type="id">, a string to be filled in, a color,
dimen, integer or empty style. Layouts, navigation graphs, raw files and drawables are not made up:
their entry stays commented out until res/ holds a resource of that name; then re-run.
Rename an entry (or a commented one) in place: re-runs keep each id's name. Ids pinned in another
values/public*.xml are left to that file.
aapt v1 always gives attr the type byte 0x7f01, so attr (0x7f04..) and anim (0x7f01..) literals can't
keep their values: they are left out; point each at a named R.attr / R.anim instead.
"""
import glob, os, re, sys

ORDER = ['CORE', 'ACCOUNT', 'WALLET', 'GARAGE', 'FOOD', 'DEALER', 'TOLL', 'FUEL', 'LOYALTY', 'LEGAL', 'SHELL']
TYPES = {0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id', 0x0b: 'integer', 0x0d: 'layout',
         0x11: 'navigation', 0x13: 'raw', 0x14: 'string', 0x15: 'style'}
FILES = ('drawable', 'layout', 'navigation', 'raw')    # resources that need a file (drawable: or a values entry)
PLACEHOLDER = {'id': '<item type="id" name="%s"/>', 'string': '<string name="%s">%s</string>',
               'color': '<color name="%s">#00000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
               'integer': '<integer name="%s">1</integer>', 'style': '<style name="%s"/>'}
PUBLIC = re.compile(r'<public type="(\w+)" name="([^"]+)" id="0x([0-9a-f]{8})"')


def part_of(path, prefixes):
    best = None
    for part, p in prefixes:
        if (path.startswith(p) if p.endswith('/') else path == p) and (not best or len(p) > len(best[1])):
            best = (part, p)
    return best and best[0]


def main(part, parts_dir='../shared/parts'):
    part = part.upper()
    prefixes = [(q, l.strip()) for q in ORDER for l in open('%s/prefixes/%s.txt' % (parts_dir, q)) if l.strip()]
    users = {}     # literal -> parts using it
    for src in ('src/main/java', 'pending/src/main/java'):
        for f in glob.glob(src + '/**/*.*', recursive=True):
            q = part_of(os.path.relpath(f, src), prefixes)
            for n in re.findall(r'\b(21[0-9]{8})\b', open(f, errors='replace').read()):
                if 0x7f010000 <= int(n) < 0x7f160000 and q:
                    users.setdefault(int(n), set()).add(q)
    out = 'src/main/res/values/public_%s.xml' % part.lower()
    names, others, declared = {}, set(), set()
    if os.path.exists(out):
        names = {int(i, 16): n for t, n, i in PUBLIC.findall(open(out).read())}
    for f in glob.glob('src/main/res/**/*.xml', recursive=True):
        if f == out:
            continue
        s = open(f).read()
        others |= {int(i, 16) for t, n, i in PUBLIC.findall(s)} if '/values' in f else set()
        declared |= {(t or tt, n) for tt, t, n in re.findall(r'<(\w+)(?: type="(\w+)")? name="([^"]+)"', s) if tt != 'public'}
    for f in glob.glob('src/main/res/*/*'):
        declared.add((os.path.basename(os.path.dirname(f)).split('-')[0], os.path.basename(f).split('.')[0]))
    lines, left_out = [], 0
    for v in sorted(n for n, q in users.items() if min(ORDER.index(p) for p in q) == ORDER.index(part)):
        t = TYPES.get((v >> 16) & 0xff)
        if not t:
            left_out += 1
            continue
        if v in others:
            continue
        name = names.get(v, '%s_%04x' % (t, v & 0xffff))
        pub = '<public type="%s" name="%s" id="0x%08x"/>' % (t, name, v)
        if t in FILES and (t, name) not in declared:
            lines.append('    <!-- needs res/%s/%s: %s -->' % (t, name, pub))
            continue
        lines.append('    ' + pub)
        if t not in FILES and (t, name) not in declared:
            lines.append('    ' + PLACEHOLDER[t] % ((name, name) if t == 'string' else name))
    with open(out, 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/aapt/gen-public.py %s: the numeric '
                'resource ids %s code uses, pinned. Rename entries in place; re-run after adding resources. -->\n'
                '<resources>\n%s\n</resources>\n' % (part, part, '\n'.join(lines)))
    print('gen-public: %s: %d entries, %d waiting for a file, %d attr/anim literals left out (point them at named '
          'R.attr/R.anim)' % (out, sum('<public' in l and '<!--' not in l for l in lines),
                              sum('<!--' in l for l in lines), left_out))


if __name__ == '__main__':
    if len(sys.argv) not in (2, 3):
        sys.exit(__doc__)
    main(*sys.argv[1:])
