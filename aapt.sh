#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar: its classes go to target/classes, its res are
# rewritten to the forms that Debian's aapt (v1) reads. Then aapt makes R.java for the app and each
# library (target/r) and the resource apk that Robolectric loads (target/app.apk).
set -e
cd target
mkdir -p classes r
res="-S ../src/main/res"
extra=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res/values" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' -e 's/"@id\//"@+id\//g' {} +
    res="$res -S $dir/res"
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages "${extra#:}" -J r -F app.apk
