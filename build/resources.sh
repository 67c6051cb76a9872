#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so this unpacks each AAR that
# Maven copied to target/aar-files: its classes.jar and libs/*.jar into target/classes, its res/ into
# target/aar/<name>/res. Then Debian's aapt compiles src/main/res with the libraries' res into R.java (the app,
# com.liguang.mylibrary and every library package) and the resource APK that Robolectric loads
# (target/test-classes/com/android/tools/test_config.properties points at it).
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
aars=target/aar-files out=target/aar gen=target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out" "$gen" && mkdir -p "$out" "$gen" target/classes target/test-classes/com/android/tools

packages=com.liguang.mylibrary
res_dirs=()
for f in "$aars"/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "$out/$name"
  unzip -qo "$f" -d "$out/$name"
  for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d target/classes
  done
  # The UMeng common AAR's classes say class file version 51 (Java 7) but carry none of the stack map frames that
  # version 51 requires, so Java 17 refuses them. Marked as version 50, they are checked by the JVM's older
  # type-inferring verifier, which needs no frames: bytecode verification stays on for every class.
  if [[ $name == common-* ]]; then
    unzip -Z1 "$out/$name/classes.jar" '*.class' | while IFS= read -r class; do
      printf '\x00\x32' | dd of="target/classes/$class" bs=1 seek=6 conv=notrunc status=none
    done
  fi
  # the support library is here for classes that arouter and SmartRefreshLayout look for; androidx holds its resources
  if [[ $name != *-28.0.0 && -d $out/$name/res ]] && [[ -n $(ls -A "$out/$name/res") ]]; then
    # aapt is older than these AARs: three fix-ups that it needs
    find "$out/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
      -e 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$out/$name/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    res_dirs+=(-S "$out/$name/res")
    pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)
    [[ -n $pkg && ,$packages, != *,$pkg,* ]] && packages="$packages:$pkg"
  fi
done

assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" --extra-packages "$packages" \
  -J "$gen" -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.dortemex.wadang
PROPS
