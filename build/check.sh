#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/java, R from the current resources) with no
# exclusions, into a folder of its own, and writes every compiler error to DIR/errors.txt.
# Usage: build/check.sh [DIR] [PATH-FILTER]   (run `mvn -B compile` once before, for the class path)
# Prints the error count, then the errors whose file path contains PATH-FILTER.
set -uo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-/tmp/check-$$}
FILTER=${2:-}
mkdir -p "$OUT"
[ -f target/classpath.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
# While resources are being written, aapt may fail: then the last R that linked is used.
if ! bash build/prepare.sh "$OUT/next" > "$OUT/aapt.txt" 2>&1; then
    echo "aapt failed ($(grep -c 'error:' "$OUT/aapt.txt") errors, in $OUT/aapt.txt; first ones below); using the last R that linked"
    grep 'error:' "$OUT/aapt.txt" | head -5
    [ -d "$OUT/r" ] || exit 1
else
    rm -rf "$OUT/r" && mv "$OUT/next/r" "$OUT/r"
fi
find src/main/java stubs/java stubs/server/java "$OUT/r" -name '*.java' 2>/dev/null > "$OUT/sources.txt"
rm -rf "$OUT/classes"; mkdir -p "$OUT/classes"
javac -d "$OUT/classes" -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -XDsuppressNotes \
    -cp "target/aar-classes:$(cat target/classpath.txt)" @"$OUT/sources.txt" > "$OUT/errors.txt" 2>&1
echo "errors: $(grep -c ': error:' "$OUT/errors.txt")  (all in $OUT/errors.txt)"
[ -z "$FILTER" ] || grep -A2 ": error:" "$OUT/errors.txt" | grep -A2 -F "$FILTER" | grep -v '^--$'
