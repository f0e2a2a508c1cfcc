#!/usr/bin/env bash
# Runs JUnit test classes without Maven, in a folder of its own, after build/check.sh DIR has
# compiled the tree clean into DIR: compiles src/test/java and stubs/server/java into DIR and
# runs the named classes (or all *Test classes) under Robolectric, as surefire would.
# Usage: build/runtests.sh DIR [TestClass ...]   (simple or qualified names)
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=$1; shift
[ -s "$OUT/errors.txt" ] && { echo "the tree doesn't compile: see $OUT/errors.txt"; exit 1; }
mkdir -p "$OUT/test-classes/com/android/tools" target/native
[ target/native/libnative-lib.so -nt src/main/cpp/native-lib.c ] || gcc -shared -fPIC -O2 -I"$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")/include" \
    -I"$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")/include/linux" -o target/native/libnative-lib.so src/main/cpp/native-lib.c
[ -f target/stub-tls.p12 ] || bash build/prepare.sh >/dev/null
CP="$OUT/test-classes:$OUT/classes:src/test/resources:target/aar-classes:$(cat target/classpath.txt)"
find src/test/java stubs/server/java -name '*.java' > "$OUT/test-sources.txt"
javac -d "$OUT/test-classes" -proc:none -nowarn -encoding UTF-8 -XDsuppressNotes -cp "$CP" @"$OUT/test-sources.txt" || exit 1
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$OUT/next/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.norratia.hjhsstwo
PROPS
case "$OUT" in /*) sed -i "s#=$PWD/$OUT#=$OUT#" "$OUT/test-classes/com/android/tools/test_config.properties";; esac
classes=()
for name in "$@"; do
    case "$name" in *.*) classes+=("$name");; *) classes+=("$(cd "$OUT/test-classes" && find . -name "$name.class" | sed 's#^\./##; s#\.class$##; s#/#.#g' | head -1)");; esac
done
[ ${#classes[@]} -gt 0 ] || classes=($(cd "$OUT/test-classes" && find . -name '*Test.class' | sed 's#^\./##; s#\.class$##; s#/#.#g'))
java -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
    -Djdk.net.hosts.file=target/hosts -Djavax.net.ssl.trustStore=target/stub-tls.p12 -Djavax.net.ssl.trustStorePassword=changeit \
    ${RUN_OPTS:-} -cp "$CP" org.junit.runner.JUnitCore "${classes[@]}"
