#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the library AARs onto the class path,
# compiles the resources with aapt into R classes and target/app.ap_ (read by Robolectric),
# and lays out the sources to compile (src/main/java and stubs/java, less the excluded ones).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r
: > $T/aar-res-dirs.txt
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*.jar' 2>/dev/null || true
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects <id name=…/> tags and forward @id references: rewrite the tags as items
      # and declare every id referenced as @id/ in the layouts up front.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      ids=$( (grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d/res" --include='*.xml' || true) | sed -E 's#"@id/(.*)"#\1#' | sort -u)
      if [ -n "$ids" ]; then
        mkdir -p "$d/res/values"
        { echo '<resources>'; for i in $ids; do
            grep -rqE "type=\"id\" name=\"$i\"" "$d/res"/values* || echo "  <item type=\"id\" name=\"$i\"/>"
          done; echo '</resources>'; } > "$d/res/values/zz_declared_ids.xml"
      fi
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && echo "$d/res" >> $T/aar-res-dirs.txt
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
echo "$(cat $T/cp-deps.txt):$T/classes" > $T/cp.txt

if [ -f src/main/AndroidManifest.xml ]; then
  res=()
  [ -d src/main/res ] && res+=(-S src/main/res)
  while read -r r; do res+=(-S "$r"); done < $T/aar-res-dirs.txt
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.telsavo.xwyc' | paste -sd: -)
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I $FW --extra-packages "$extra" -J $T/generated-sources/r -F $T/app.ap_
fi

rm -rf $T/build-src; mkdir -p $T/build-src
cp -r src/main/java/. $T/build-src/
[ -d stubs/java ] && cp -r stubs/java/. $T/build-src/
cp -r $T/generated-sources/r/. $T/build-src/
cd $T/build-src
for pattern in ${2:-}; do
  rm -rf $pattern
done
