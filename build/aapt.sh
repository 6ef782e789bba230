#!/usr/bin/env bash
# Joins the Android libraries (aars) to the app, as Gradle's Android plugin would: their classes.jar
# go into target/classes (the test libraries' into target/test-classes), and their res is compiled with
# the app's res by aapt, which writes R for the app and every library package and the resource apk
# that Robolectric loads.
set -euo pipefail
aars="$1"; target="$2"; test_aars="$3"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r"

res=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}/"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "${dir}res" ]; then
    # aapt v1 does not read <id name="x"/> in values files, and Debian's framework-res (API 29) has no android:lStar
    find "${dir}res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' -e 's#<attr name="android:lStar" */>##g' {} +
    res+=(-S "${dir}res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=("$package")
done

# the test libraries' classes (Robolectric's androidx.test) go to the test classes only
mkdir -p "$target/test-classes"
for aar in "$test_aars"/*.aar; do
  [ -f "$aar" ] && unzip -qo "$aar" classes.jar -d "${aar%.aar}" && unzip -qo "${aar%.aar}/classes.jar" -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# Put android:lStar (0x0101054d, API 31) back into the styleable that AndroidX reads it from, after android:alpha
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
  -e 's/^( *)0x010101a5, 0x0101031f, (0x7f[0-9a-f]+), (0x7f[0-9a-f]+)$/\10x010101a5, 0x0101031f, 0x0101054d, \2, \3/' \
  -e 's/public static final int ColorStateListItem_alpha = 2;/public static final int ColorStateListItem_alpha = 3;\n        public static final int ColorStateListItem_android_lStar = 2;/' \
  -e 's/public static final int ColorStateListItem_lStar = 3;/public static final int ColorStateListItem_lStar = 4;/' {} +
