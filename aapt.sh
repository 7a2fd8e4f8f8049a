#!/usr/bin/env bash
# Run by the build in target/: javac can't read an AAR, so each AAR's classes go to classes/; aapt
# makes R for the app and every AAR package, and the resource package app.apk that Robolectric loads.
set -e
basedir=$1
framework_res=$2
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes/com/android/tools generated-sources/r
res=()
pkgs=()
for aar in aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" -S "$basedir/src/main/res" \
  "${res[@]}" -I "$framework_res" -J generated-sources/r -F app.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
echo "android_resource_apk=$PWD/app.apk" > classes/com/android/tools/test_config.properties
