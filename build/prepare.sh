#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path,
# links all resources with Debian's aapt into R.java and the resource package Robolectric loads,
# and builds the native library "native-lib" with the machine's gcc.
# `prepare.sh DIR` only links the resources, into DIR/r and DIR/resources.ap_ (used by check.sh).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
OUT=${1:-$T}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-classes "$OUT"

res_args=()
packages=(butterknife com.allen.library com.fanwe.library)
for file in $T/aar-files/*.aar; do
    aar=$T/aar/$(basename "$file" .aar)
    if [ ! -d "$aar" ]; then
        unzip -qo "$file" -d "$aar"
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/aar-classes; fi
        done
        # aapt 1 rejects <id name="x"/> in values: write it the older way.
        if [ -d "$aar/res" ]; then
            { grep -rl '<id name=' "$aar/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
        fi
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$OUT/r"
mkdir -p "$OUT/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I $FRAMEWORK --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$OUT/r" -F "$OUT/resources.ap_"
[ -z "${1:-}" ] || exit 0

mkdir -p $T/classes/com/android/tools $T/native
cp -r $T/aar-classes/. $T/classes/
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
    -o $T/native/libnative-lib.so src/main/cpp/native-lib.c

# The connectivity check's site, pointed at this machine: a hosts file and a self-signed
# certificate for www.baidu.com (stubs/server ConnectivityResponder presents it).
printf '127.0.0.1 www.baidu.com\n127.0.0.1 localhost\n' > $T/hosts
[ -f $T/stub-tls.p12 ] || keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=www.baidu.com -ext SAN=dns:www.baidu.com -storetype PKCS12 \
    -keystore $T/stub-tls.p12 -storepass changeit -keypass changeit >/dev/null 2>&1

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.norratia.hjhsstwo
PROPS
