#!/usr/bin/env bash
# Unpacks every AAR in $1/aar into $1/aars/NAME and merges their classes into $1/android-libs.jar.
set -euo pipefail
target=$1
rm -rf "$target/aars" "$target/jars"
mkdir -p "$target/aars" "$target/jars"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$target/aars/$name"
    (cd "$target/aars/$name" && jar xf "$aar")
    (cd "$target/jars" && jar xf "$target/aars/$name/classes.jar")
    # aapt2 writes <id name=".."/>, which Debian's aapt (aapt1) reads only as <item type="id">
    if [ -d "$target/aars/$name/res" ]; then
        find "$target/aars/$name/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    fi
done
# META-INF goes, all but the Kotlin module files: Kotlin finds top-level functions (viewModelScope) through them
find "$target/jars/META-INF" -type f ! -name '*.kotlin_module' -delete
rm -f "$target/android-libs.jar"
jar cf "$target/android-libs.jar" -C "$target/jars" .
