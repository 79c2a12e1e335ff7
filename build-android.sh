#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, initialize phase) after dependency:copy-dependencies
# has copied every AAR to target/aar-files/<groupId>.<artifactId>.aar.
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (javac/kotlinc/surefire all see target/classes)
#  2. aapt2: compile app + AAR res, link against Debian's framework-res.apk
#     -> target/generated-sources/r/**/R.java (app package + every AAR package)
#     -> target/res.apk (resources.arsc + binary manifest) for Robolectric
#  3. target/test-classes/com/android/tools/test_config.properties (Robolectric build-system API)
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
AAPT2=$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)
[ -x "$AAPT2" ] && [ -f "$FW" ] || { echo "build-android.sh: need 'apt-get install aapt android-framework-res'" >&2; exit 1; }

STAMP=$T/.android-stamp
newest=$(find "$T/aar-files" "$BASE/pom.xml" "$BASE/build-android.sh" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" -newer "$STAMP" 2>/dev/null | head -1 || true)
if [ -f "$STAMP" ] && [ -z "$newest" ]; then exit 0; fi

# --- 1. classes ---------------------------------------------------------------
rm -rf "$T/aar"; mkdir -p "$T/aar"
for f in "$T"/aar-files/*.aar; do
  a=$(basename "$f" .aar)
  unzip -qo "$f" -d "$T/aar/$a" 'classes.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || [ $? -eq 11 ]
done
# Debian's framework-res.apk is API 29: attrs added later (android:lStar, API 31) do not exist there,
# and aapt2 10 cannot read the API 35 resources.arsc inside android-all. Drop such references.
grep -rlE 'android:(lStar)' "$T"/aar/*/res 2>/dev/null | xargs -r sed -i -E '/<attr name="android:(lStar)"\/>/d'
mkdir -p "$T/classes/META-INF"
for d in "$T"/aar/*/; do
  a=$(basename "$d")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' 'META-INF/*.version' 2>/dev/null || true
    # .kotlin_module names collide between AARs; kotlinc scans every META-INF/*.kotlin_module.
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      unzip -p "$j" "$m" > "$T/classes/META-INF/${a}__$(basename "$m")"
    done
  done
done

# --- 2. resources --------------------------------------------------------------
F=$T/aapt2-flat; rm -rf "$F"; mkdir -p "$F"
pkgs=()
overlays=()
for d in "$T"/aar/*/; do
  a=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$F/$a.zip"
    overlays+=(-R "$F/$a.zip")
  fi
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$F/app.zip"
GEN=$T/generated-sources/r; rm -rf "$GEN"; mkdir -p "$GEN"
# aapt2 10 knows API 29 only: drop the later foreground-service type for linking (Robolectric reads the
# manifest file itself).
sed 's/android:foregroundServiceType="specialUse"//' "$BASE/src/main/AndroidManifest.xml" > "$T/aapt-manifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
"$AAPT2" link -o "$T/res.apk" -I "$FW" \
  --manifest "$T/aapt-manifest.xml" \
  --min-sdk-version 26 --target-sdk-version 34 \
  --auto-add-overlay --warn-manifest-validation "${overlays[@]}" -R "$F/app.zip" \
  --java "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$T/R.txt"

# --- 3. Robolectric build-system API -------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/res.apk
android_custom_package=$PKG
PROPS
touch "$STAMP"
