#!/bin/bash
# Build step run by Maven (generate-sources): puts the classes of the unpacked AARs where javac
# and the tests see them, then links the app's and the AARs' resources with aapt into R.java
# (final ids, one R for each package) and target/resources.ap_, which Robolectric loads through
# com/android/tools/test_config.properties.
set -e
framework="$1"
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
packages=()
for file in $t/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$t/aar/$name/
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  dest=$t/classes
  [ "$name" = monitor ] && dest=$t/test-classes
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $dest
  done
  [ "$name" = monitor ] && continue
  [ -d "$aar"res ] && res+=(-S "$aar"res)
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1))
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.galnero.swachhbharat
PROPS
