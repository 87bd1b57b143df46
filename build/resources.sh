#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), puts their classes on the
# class path (target/classes, target/test-classes), compiles their res and src/main/res with aapt2, links
# them against the framework's resources and writes R for the app's and the libraries' packages.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages that the code imports besides the manifest's own
APP_PACKAGES=$(tr '\n' ':' < build/r-packages.txt)
mkdir -p $T/aar $T/aapt $T/classes $T/test-classes $T/generated-sources/r

unpack() {  # $1 = aar, $2 = class folder
  local n d
  n=$(basename "$1" .aar); d=$T/aar/$n
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$1" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  rm -f "$2/module-info.class"
}

LIB_PACKAGES=""
RES_ARGS=()
for a in $T/aars/*.aar; do
  unpack "$a" $T/classes
  n=$(basename "$a" .aar); d=$T/aar/$n
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  LIB_PACKAGES="$LIB_PACKAGES:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/aapt/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/aapt/$n.zip
    RES_ARGS+=(-R $T/aapt/$n.zip)
  fi
done
for a in $T/test-aars/*.aar; do
  [ -f "$a" ] && unpack "$a" $T/test-classes
done

rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -o $T/app.ap_ $([ -d src/main/assets ] && echo -A src/main/assets) \
  --java $T/generated-sources/r --extra-packages "${APP_PACKAGES%:}${LIB_PACKAGES}" --auto-add-overlay \
  "${RES_ARGS[@]}" -R $T/aapt/app.zip

# Robolectric reads the linked resources from here
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
PROPS
