#!/bin/bash
set -e
cd target
for a in dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
        [ -f $j ] && unzip -qo $j -d classes
    done
    res="$res -S $d/res"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk \
    --extra-packages android.support.v7.appcompat:com.sackcentury.shinebuttonlib
javac -d classes $(find r -name R.java)
