#!/usr/bin/env bash
# Puts the classes of the AARs that Maven resolved on the class path (Maven leaves them off) and
# links the app's resources with theirs using Debian's aapt, which also writes R for each package.
# Run by Maven in generate-sources; its argument is the build directory (target).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/r
config=$target/test-classes/com/android/tools
mkdir -p "$target/classes" "$config" "$gen"

# Unpacks an AAR once, and its classes.jar and libs/*.jar into the given class folder.
unpack() {
  local dir=$aars/$(basename "$1" .aar)
  [ -d "$dir" ] || unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  echo "$dir"
}

runtime=$(tr ':' '\n' < "$aars/runtime.txt")
resources=(-S "$base/src/main/res")
packages=com.courte.gtsengen
for aar in $runtime; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resources+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
# AARs that only the tests use (androidx.test, brought by Robolectric).
for aar in $(tr ':' '\n' < "$aars/test.txt"); do
  grep -qxF "$aar" <<< "$runtime" || unpack "$aar" "$target/test-classes" > /dev/null
done

aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${resources[@]}" -J "$gen" \
  -F "$target/app.ap_" --extra-packages "$packages"

cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.lorvaria.cleaner
PROPS
