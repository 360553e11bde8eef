#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied into <build>/aar, puts their classes on the class paths
# (main: <build>/classes, tests: <build>/test-aar-classes) and makes R and the resource apk with aapt.
set -euo pipefail
build=$1 framework=$2
top=$(cd "$(dirname "$0")" && pwd)
rm -rf "$build/aar-x" "$build/test-aar-classes" "$build/generated-sources/r"
mkdir -p "$build/aar-x" "$build/classes" "$build/test-aar-classes/com/android/tools" "$build/generated-sources/r"
res=() pkgs=()
for kind in main test; do
  for aar in "$build/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$build/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      if [ $kind = main ]; then out="$build/classes"; else out="$build/test-aar-classes"; fi
      unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    fi
    if [ $kind = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
[ -d "$top/src/main/assets" ] && res+=(-A "$top/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$build/generated-sources/r" -F "$build/resources.ap_" -S "$top/src/main/res" "${res[@]}" \
  --extra-packages "$extra"
cat > "$build/test-aar-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.brinora
PROPS
