#!/usr/bin/env bash
# Run by the build (generate-sources): links src/main/java less the files named in $2 into
# target/sources (the source folder javac and kotlinc compile), unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes, links the app's and the libraries' resources with Debian's aapt2
# into target/resources.ap_ and R (target/generated-sources/r), and tells Robolectric where they are.
set -euo pipefail
base="$1"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/flat" "$target/classes" "$target/generated-sources/r" \
  "$target/test-classes/com/android/tools"

rm -rf "$target/sources"
cp -rs "$base/src/main/java" "$target/sources"
for excluded in ${2:-}; do
  rm "$target/sources/$excluded"
done

packages=()
libs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$target/flat/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
    libs+=("$target/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -f "$target/flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$target/flat/app.zip"
rm -rf "$target/generated-sources/r"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" "${libs[@]}" \
  -R "$target/flat/app.zip" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.evdania.ddshop
EOF
