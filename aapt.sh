# Links src/main/res with the AARs' resources into R and the resource APK that Robolectric reads.
set -e
T=target; L=../android-libs/target/aar; mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
RES=""; PK=""
for d in $L/*/; do if [ -d $d/res ]; then RES="$RES -S $d/res"; PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi; done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -A ../src/main/assets $RES -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages ${PK#:} -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.zaltarex.hepcentralizedclass_student\n' "$PWD/$T/resources.ap_" "$PWD/../src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
