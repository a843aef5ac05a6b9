#!/usr/bin/env bash
# Maven (app module, generate-sources): compiles app res + every AAR's res with Debian aapt v1
# into target/aapt/resources.ap_ (the apk Robolectric loads) and writes R.java for the app
# package and for every library package into target/generated-sources/r.
# usage: gen-r.sh <app basedir> <app target dir> <dir holding unpacked AARs>
set -euo pipefail
B=$1; T=$2; AARS=$3
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
echo "gen-r: installing aapt + android-framework-res (Debian)"; apt-get install -y -qq aapt android-framework-res >/dev/null
fi
O=$T/aapt; G=$T/generated-sources/r
rm -rf "$O" "$G"; mkdir -p "$O" "$G"
# 1. framework extension: public API 30-35 symbols missing from the API 29 framework-res.apk
aapt package -f -x -M "$B/build/aapt/fwext/AndroidManifest.xml" -S "$B/build/aapt/fwext/res" -F "$O/fwext.apk"
# 2. every AAR that has resources (-S, lowest priority last) and its package (--extra-packages)
S=(); P=()
for d in "$AARS"/*/; do
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    c="$O/aar-res/$(basename "$d")"; mkdir -p "$c"; cp -r "$d/res/." "$c/"
    perl "$B/build/aapt/sanitize-res.pl" "$c"      # aapt2-only syntax -> aapt v1 syntax
    S+=(-S "$c")
  fi
  # a library needs an R class if its R.txt lists any symbol
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then P+=("$pkg"); fi
done
APP_PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# the project's own modules' R packages that the code names (build/aapt/r-packages.txt) share the app's ids
while read -r p; do [ -n "$p" ] && P+=("$p"); done < "$B/build/aapt/r-packages.txt"
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
# 3. aapt v1 has no "navigation" resource type: compile res/navigation*/ as xml (ids are pinned
#    by public.xml, so the type byte is whatever public.xml says) and alias R.navigation below.
R=$O/res-app; cp -r "$B/src/main/res" "$R"
NAV=()
for n in "$R"/navigation*; do
  [ -d "$n" ] || continue
  x="$R/xml${n#$R/navigation}"; mkdir -p "$x"
  for f in "$n"/*.xml; do NAV+=("$(basename "$f" .xml)"); mv "$f" "$x/"; done; rmdir "$n"
done
perl "$B/build/aapt/sanitize-res.pl" "$R"
if [ ${#NAV[@]} -gt 0 ]; then
  find "$R" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g; s#type="navigation"#type="xml"#g' {} +
fi
# 4. one aapt run: app res first (wins), then all AAR res as overlays
set +e
aapt package -f -m --auto-add-overlay --no-crunch \
  --min-sdk-version 24 --target-sdk-version 35 \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$R" "${S[@]}" \
  -I "$FW" -I "$O/fwext.apk" \
  -J "$G" --extra-packages "$EXTRA" --output-text-symbols "$O" \
  -F "$O/resources.ap_" > "$O/aapt.log" 2>&1
rc=$?
set -e
# ResTable warnings from merging the two "android" packages are expected noise
grep -vE 'entry count inconsistent|is beyond type entryCount|Entry identifier .* is larger than entry count|Package not found for resource #01' "$O/aapt.log" || true
[ $rc -eq 0 ] || { echo "gen-r: aapt failed ($rc), see $O/aapt.log"; exit $rc; }
if [ ${#NAV[@]} -gt 0 ]; then   # add R.navigation.<name> = R.xml.<name> (app R and the project's own R packages)
  RJ="$G/${APP_PKG//.//}/R.java"
  FIELDS=$(for n in "${NAV[@]}"; do sed -n "/public static final class xml {/,/^    }/p" "$RJ" | grep -E " int $n=" ; done)
  printf '%s\n' "    public static final class navigation {" "$FIELDS" "    }" "}" > "$O/nav.txt"
  for p in "$APP_PKG" $(cat "$B/build/aapt/r-packages.txt"); do
    PJ="$G/${p//.//}/R.java"
    [ -f "$PJ" ] && ! grep -q "class navigation {" "$PJ" && sed -i '$ d' "$PJ" && cat "$O/nav.txt" >> "$PJ"
  done
fi
echo "gen-r: ${#S[@]} -S args/2, $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R packages, $(find "$G" -name R.java | wc -l) R.java"
