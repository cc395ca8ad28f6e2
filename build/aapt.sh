#!/bin/bash
# Part of the Maven build (generate-sources): puts each unpacked AAR's classes on the class path,
# compiles the resources with Debian's aapt into R classes and the resource apk, and writes the
# configuration that Robolectric's binary resources read.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/assets"

for aar in "$T"/aar-files/*.aar; do
  dir="$T/aars/$(basename "$aar" .aar)"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done

# Classes of every AAR (and the jars it ships in libs/) go where the compilers and tests find them.
for jar in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
done

res=(-S src/main/res)
packages="com.garrolin.main:com.garrolin.base_common:app.core.main:app.lib:app.main.res:app.module.main"
for dir in "$T"/aars/*; do
  case "$dir" in */support-compat-*) continue ;; esac  # pre-AndroidX classes only, for swipy
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/$T/assets
android_custom_package=com.garrolin.music_hotpot
PROPS
