#!/usr/bin/env bash
# Run by Maven (generate-sources). Lays out the sources to compile (src/main/java less the
# paths in left-out.txt), puts each AAR's classes on the class path (target/classes), and
# builds the app's and the libraries' resources with Debian's aapt, then tells Robolectric
# where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources: a tree of links to src/main/java without the left-out files
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
cp -rs "$PWD/src/main/java/." "$T/app-src/"
if [ -f left-out.txt ]; then
  grep -v '^\s*#' left-out.txt | sed '/^\s*$/d' | while read -r p; do rm -f "$T/app-src/$p"; done
fi

# 2. AAR classes (and their libs/) on the class path
mkdir -p "$T/classes" "$T/aar-x"
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
  done
done

# 3. resources: the app's first, then each library's, merged by aapt into one R per package
RES="$T/aar-res"
rm -rf "$RES"; mkdir -p "$RES"
args=(); pkgs=()
for dir in "$T"/aar-x/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  cp -r "$dir/res" "$RES/$name"
  # aapt 10 reads neither <id name=".."/> in values nor android:lStar
  find "$RES/$name" -path '*values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>##g' {} +
  args+=(-S "$RES/$name")
  pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.supersportbet\.sa$' | paste -sd: -)
mkdir -p "$T/generated-sources/r"
appres=()
[ -d src/main/res ] && appres=(-S src/main/res)
aapt package -f -m --auto-add-overlay --max-res-version 29 --min-sdk-version 24 --target-sdk-version 35 \
  -M src/main/AndroidManifest.xml "${appres[@]}" "${args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# the field that core's ColorStateListInflaterCompat reads, dropped with the attr above
R_CORE="$T/generated-sources/r/androidx/core/R.java"
if [ -f "$R_CORE" ] && ! grep -q 'ColorStateListItem_android_lStar' "$R_CORE"; then
  idx=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$R_CORE" | head -1)
  [ -n "$idx" ] && sed -i "s/\(public static final int ColorStateListItem_lStar\)/public static final int ColorStateListItem_android_lStar = $idx;\n        \1/" "$R_CORE"
fi

# 4. Robolectric reads the merged manifest and resources from here
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.supersportbet.sa
PROPS

# 5. The app has a package named "fonts", so target/classes/fonts/ would be the "fonts/" resource
# Robolectric's native graphics copy their system fonts from; the fonts of
# nativeruntime-dist-compat go to target/test-classes, which comes first on the test class path.
REPO=${1:-$HOME/.m2/repository}
DIST=$(ls "$REPO"/org/robolectric/nativeruntime-dist-compat/*/nativeruntime-dist-compat-*.jar 2>/dev/null | head -1)
if [ -n "$DIST" ] && [ ! -f "$T/test-classes/fonts/fonts.xml" ]; then
  unzip -q -o "$DIST" 'fonts/*' -d "$T/test-classes"
fi
