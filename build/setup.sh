#!/usr/bin/env bash
# Installs what the build needs beside Java 17 and Maven: Debian's aapt and its framework
# resources (resource linking), gcc (the native library) and unzip (unpacking the AARs).
set -euo pipefail
if command -v aapt >/dev/null && command -v gcc >/dev/null && command -v unzip >/dev/null \
        && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
    exit 0
fi
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -qq
$SUDO apt-get install -y -qq aapt android-framework-res gcc unzip
