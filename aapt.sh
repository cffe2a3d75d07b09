#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go into the compile output, and aapt
# links their res folders with the app's into target/resources.apk, writing the R sources to target/gen.
set -e
cd target
mkdir -p classes gen
res=(-S ../src/main/res)
for a in aar/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.apk
