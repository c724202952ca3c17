#!/usr/bin/env bash
# Links the app's resources and those of the unpacked AARs with Debian's aapt:
# $3/resources.ap_ for Robolectric, and R.java for the app's packages and each AAR's package.
set -euo pipefail
main=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
# packages whose R the app's code imports
packages=com.qq.e:app.coin.sign.ui:org.brilaria.leblanc.weather:com.dorvitra.app.main:com.norbefen.app.home:app.ui.res:app.ui.animation
res=(-S "$main/res")
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
