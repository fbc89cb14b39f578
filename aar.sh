#!/bin/sh
# Unpacks each AAR: classes onto the class path, res linked by aapt with the app's own; makes R and res.apk.
set -e
cd target
rm -rf aar r && mkdir -p aar r classes
res="" pkgs="com.jess.arms"
n=0
for f in $(grep -o '=.*' d | cut -c2-); do
  n=$((n + 1)); a=aar/$n
  unzip -qo "$f" -d $a
  [ -f $a/classes.jar ] && unzip -qo $a/classes.jar -d classes -x 'META-INF/*'
  case "$f" in */androidx/*) continue ;; esac
  [ -d $a/res ] && res="$res -S $a/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml | head -1)
  [ -f $a/classes.jar ] && unzip -p $a/classes.jar | grep -aq "$(echo $p | tr . /)/R\\$" && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  --extra-packages $pkgs -J r -F res.apk
javac -nowarn -d classes $(find r -name R.java)
