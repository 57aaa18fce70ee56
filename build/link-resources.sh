#!/usr/bin/env bash
# Does what Android's Gradle build would do with the AARs that the pom copies to target/aar-files:
# links the app's resources with theirs through Debian's aapt (R classes for the app and for
# every library, and target/resources.ap_), puts their classes on the class path, and writes the test config through which Robolectric finds the linked resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-$PWD/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# Each AAR taken apart once: its classes.jar, res/ and manifest
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
done

res=() pkgs=()
for d in "$T"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then
    # This aapt is older than the one the AARs were built with: <id name="x"/> becomes <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# The AARs' classes (and the jars some carry in libs/) go where the app's compiled classes go, which
# is on every class path of the build; Maven puts no AAR there itself.
stamp="$T/aars/.classes-unpacked"
signature=$(ls -l "$T"/aar-files)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$signature" ] || [ ! -d "$T/classes/androidx" ]; then
  mkdir -p "$T/classes"
  find "$T"/aars -name '*.jar' | sort | while read -r j; do
    unzip -qqo "$j" -x 'META-INF/*' -d "$T/classes"
    # Kotlin finds a library's top-level functions through its module file
    unzip -qqo "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  done
  echo "$signature" > "$stamp"
fi

# Test-only AARs: their classes alone, for surefire's class path
mkdir -p "$T/test-aars"
for a in "$T"/test-aar-files/*.aar; do
  [ -f "$a" ] && unzip -p "$a" classes.jar > "$T/test-aars/$(basename "$a" .aar).jar"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lanvevan.myproject
CONF
