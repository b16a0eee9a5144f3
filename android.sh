#!/usr/bin/env bash
# Maven's generate-sources step: puts the classes of the AARs in target/aar into target/classes and
# links their resources with the app's through Debian's aapt (v1), which writes target/zeromirror.ap_
# for Robolectric and an R.java for every library package.
set -euo pipefail
t=target
rm -rf $t/aar-x $t/generated-sources/aapt
mkdir -p $t/aar-x $t/classes $t/generated-sources/aapt
res=() packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither of these aapt2 forms.
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g' -e '/android:lStar/d' {} +
  res+=(-S "$d/res")
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt \
  -F $t/zeromirror.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R.java is src/main/java/io/github/briromex/zeromirror/R.java.
rm $t/generated-sources/aapt/io/github/briromex/zeromirror/R.java
