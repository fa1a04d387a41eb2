#!/usr/bin/env bash
# Run by Maven (pom.xml) in generate-sources: unpacks the AndroidX libraries that Ivy retrieved onto
# the class paths, links the app's resources with theirs by aapt into target/android/resources.ap_,
# and tells Robolectric where they are.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" && mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/android/assets"
res=() packages=()
for conf in main test; do
  out=$t/classes; [ $conf = test ] && out=$t/test-classes
  for f in "$t/ivy/$conf"/*; do
    [ $conf = test ] && [ -e "$t/ivy/main/${f##*/}" ] && continue
    if [[ $f == *.aar ]]; then
      d=$t/aar/${f##*/}; unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
      [ -d "$d/res" ] && res+=(-S "$d/res")
      [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    else
      unzip -qo "$f" -d "$out"
    fi
  done
done
# aapt v1 reads neither aapt2's <id> tag nor the API 31 attribute android:lStar.
find "$t/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
aapt package -f -m --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A "$t/android/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/android/resources.ap_"
rm "$t/generated-sources/r/com/zendarix/therapychat/R.java"  # the committed R.java stays
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_merged_assets=$t/android/assets
android_custom_package=com.zendarix.therapychat
END
