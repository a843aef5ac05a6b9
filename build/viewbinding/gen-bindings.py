#!/usr/bin/env python3
"""Writes a Java view binding for each layout in <res>/layout*/, as the Android build does.

usage: gen-bindings.py <res dir> <manifest> <out dir>   (app/pom.xml, generate-sources, after gen-r.sh)

Each layout foo_bar.xml (all its layout-*/ variants merged) gives a class FooBarBinding implementing
androidx.viewbinding.ViewBinding: a public field `root` (the root view's type, View for <merge>) and
getRoot(); one public field per view with an android:id, named in camelCase (title_text -> titleText),
typed by its tag (TextView -> android.widget.TextView, <view class=".."> -> that class); an <include>
with an id -> the included layout's binding. Ids found in every variant are required by bind(), the
others may be null. Static inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) and
bind(View); a <merge> layout has inflate(LayoutInflater, ViewGroup parent) and binds the parent.

Attributes on the layout's root element (xmlns:tools="http://schemas.android.com/tools"):
  tools:viewBindingClass="pkg.Name"  the binding class to write, when not <manifest package>.databinding.FooBarBinding
                                     (a plain Name keeps the default package)
  tools:viewBindingFields="root,a,b" the public constructor's parameters, in this order ("root" = the root view,
                                     others = field names); views with an id left out are still required by
                                     bind() but get no field. Default: root, then every id'd view in document order.
  tools:viewBindingIgnore="true"     no binding for this layout
and on any view: tools:viewBindingType="TextView" types its field as that (a super class of the tag).
"""
import glob, os, re, shutil, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
VIEW_PKG = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
            'SurfaceView': 'android.view', 'TextureView': 'android.view', 'WebView': 'android.webkit'}
NOT_VIEWS = ('requestFocus', 'tag')


def camel(name, upper=False):
    parts = name.split('_')
    s = parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
    return (s[:1].upper() if upper else s[:1].lower()) + s[1:]


def view_type(e):
    t = e.get(T + 'viewBindingType') or (e.get('class') if e.tag == 'view' else e.tag)
    if e.tag == 'fragment':
        t = 'View'
    return t if '.' in t else VIEW_PKG.get(t, 'android.widget') + '.' + t


def read_layout(path):
    """-> (root element, [(id name, R ref, element)] in document order)"""
    root = ET.parse(path).getroot()
    views = []
    for e in root.iter():
        i = e.get(A + 'id')
        if i and e.tag not in NOT_VIEWS and '/' in i:
            name = i.split('/', 1)[1]
            views.append((name, ('android.R.id.' if i.startswith('@android:') else 'R.id.') + name, e))
    return root, views


def main(res, manifest, out):
    app = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    layouts = {}   # name -> [(root, views)], the plain layout/ dir first
    for d in sorted(glob.glob(os.path.join(res, 'layout*')), key=lambda d: (os.path.basename(d) != 'layout', d)):
        for f in sorted(glob.glob(os.path.join(d, '*.xml'))):
            layouts.setdefault(os.path.basename(f)[:-4], []).append(read_layout(f))
    classes = {}   # layout name -> fully qualified binding class
    for name, variants in layouts.items():
        roots = [r for r, _ in variants]
        if any(r.get(T + 'viewBindingIgnore') == 'true' for r in roots):
            continue
        cls = next((r.get(T + 'viewBindingClass') for r in roots if r.get(T + 'viewBindingClass')), None)
        cls = cls or camel(name, True) + 'Binding'
        classes[name] = cls if '.' in cls else app + '.databinding.' + cls
    if len(set(classes.values())) < len(classes):
        sys.exit('gen-bindings: two layouts name the same binding class')
    shutil.rmtree(out, ignore_errors=True)
    for name, cls in classes.items():
        pkg, simple = cls.rsplit('.', 1)
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, simple + '.java'), 'w') as w:
            w.write(binding(app, name, pkg, simple, layouts[name], layouts, classes))
    print('gen-bindings: %d bindings in %s' % (len(classes), out))


def binding(app, name, pkg, simple, variants, layouts, classes):
    merge = variants[0][0].tag == 'merge'
    rtypes = {'android.view.View' if merge else view_type(r) for r, _ in variants}
    rtype = rtypes.pop() if len(rtypes) == 1 else 'android.view.View'
    fields = {}    # field -> dict(ref, type, include, root, count), document order of the first variant
    for root, views in variants:
        for vid, ref, e in views:
            if camel(vid) == 'root' and e is root:
                continue    # the root field itself
            f = fields.setdefault(camel(vid), {'ref': ref, 'types': set(), 'include': None, 'root': e is root, 'count': 0})
            f['count'] += 1
            inc = e.get('layout', '').split('/')[-1] if e.tag == 'include' else None
            if inc in classes:
                f['include'] = (classes[inc], layouts[inc][0][0].tag == 'merge')
            f['types'].add(classes.get(inc, 'android.view.View') if inc is not None else view_type(e))
    if 'root' in fields:
        sys.exit('gen-bindings: %s: a view other than the root has the id "root"' % name)
    for f in fields.values():
        f['type'] = f['types'].pop() if len(f['types']) == 1 else 'android.view.View'
        f['required'] = f['count'] == len(variants)
        if f['include'] and f['include'][0] != f['type']:
            f['include'] = None
    spec = variants[0][0].get(T + 'viewBindingFields')
    params = [p.strip() for p in spec.split(',')] if spec else ['root'] + list(fields)
    bad = [p for p in params if p != 'root' and p not in fields] + ([] if 'root' in params else ['(root missing)'])
    if bad:
        sys.exit('gen-bindings: %s: tools:viewBindingFields names no view: %s' % (name, ', '.join(bad)))
    types = dict({'root': rtype}, **{k: f['type'] for k, f in fields.items()})
    R = app + '.R'
    o = ['// Generated by build/viewbinding/gen-bindings.py from res/layout*/%s.xml: do not edit.' % name,
         'package %s;' % pkg, '',
         'public final class %s implements androidx.viewbinding.ViewBinding {' % simple]
    o += ['    public final %s %s;' % (types[p], p) for p in params]
    o += ['', '    public %s(%s) {' % (simple, ', '.join('%s %s' % (types[p], p) for p in params))]
    o += ['        this.%s = %s;' % (p, p) for p in params]
    o += ['    }', '', '    @Override', '    public %s getRoot() {' % rtype, '        return root;', '    }', '']
    if merge:
        o += ['    public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {' % simple,
              '        if (parent == null) {', '            throw new NullPointerException("parent");', '        }',
              '        inflater.inflate(%s.layout.%s, parent);' % (R, name), '        return bind(parent);', '    }', '']
    else:
        o += ['    public static %s inflate(android.view.LayoutInflater inflater) {' % simple,
              '        return inflate(inflater, null, false);', '    }', '',
              '    public static %s inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {' % simple,
              '        android.view.View root = inflater.inflate(%s.layout.%s, parent, false);' % (R, name),
              '        if (attachToParent) {', '            parent.addView(root);', '        }',
              '        return bind(root);', '    }', '']
    o += ['    public static %s bind(android.view.View rootView) {' % simple]
    for k, f in fields.items():
        ref = f['ref'] if f['ref'].startswith('android.') else R + '.' + f['ref'][2:]
        if f['root']:
            o.append('        %s _%s = (%s) rootView;' % (f['type'], k, f['type']))
            continue
        inc = f['include']
        look = 'androidx.viewbinding.ViewBindings.findChildViewById(rootView, %s)' % ref
        if inc and inc[1]:    # an included <merge>: its views are the including layout's children
            o.append('        %s _%s = %s.bind(rootView);' % (f['type'], k, f['type']))
            continue
        o.append('        %s _%s = %s;' % ('android.view.View' if inc else f['type'], k, look))
        if f['required']:
            o += ['        if (_%s == null) {' % k,
                  '            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(%s)));' % ref,
                  '        }']
        if inc:
            o.append('        %s _%s_ = %s%s.bind(_%s);' % (f['type'], k, '' if f['required'] else '_%s == null ? null : ' % k, f['type'], k))
    args = ['(%s) rootView' % rtype if p == 'root' else '_' + p + ('_' if fields[p]['include'] and not fields[p]['include'][1] else '')
            for p in params]
    o += ['        return new %s(%s);' % (simple, ', '.join(args)), '    }', '}', '']
    return '\n'.join(o)


if __name__ == '__main__':
    if len(sys.argv) != 4:
        sys.exit(__doc__)
    main(*sys.argv[1:])
