#!/usr/bin/env bash
# Unpacks the library AARs (classes into the class folders, resources for aapt) and makes R.java
# and the resource package with Debian's aapt. Run by Maven in generate-sources: $1 = build folder.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=()
unpack() { # $1 = folder of AARs, $2 = class folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        out="$target/aar/$(basename "$aar" .aar)"
        if [ ! -d "$out" ]; then
            mkdir -p "$out"
            (cd "$out" && jar xf "$aar")
            for jar in "$out"/classes.jar "$out"/libs/*.jar; do
                [ -e "$jar" ] && (cd "$2" && jar xf "$jar")
            done
            rm -rf "$2/META-INF"
        fi
        if [ "$2" = "$target/classes" ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
            res_args+=(-S "$out/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    ${extra:+--extra-packages "$extra"}
