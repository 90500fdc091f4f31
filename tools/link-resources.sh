#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar (classes onto the class path, res for the link),
# then links the app's res and assets with theirs through Debian's aapt2 into TARGET/resources.ap_,
# the resource apk that Robolectric loads. R classes are written for the library packages only: the
# app's R.java is committed, and res/values/public.xml pins its ids.
# Usage: link-resources.sh TARGET FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
framework=$2
work=$target/aar-unpacked
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/flat" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

packages=()
unpack() { # AAR, classes folder
    local dir=$work/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/flat/$(basename "$dir").zip"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}
for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

aapt2 compile --dir src/main/res -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "$work"/flat/*.zip -R "$work/app.zip" -A src/main/assets \
    --java "$target/generated-sources/r" --custom-package "${packages[0]}" --extra-packages "$extra" \
    -o "$target/resources.ap_"
