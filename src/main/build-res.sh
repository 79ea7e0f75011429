#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes, makes the lesson database from its SQL, and runs
# Debian's aapt over the app's and the libraries' resources to make R and resources.ap_.
set -euo pipefail
T=$1
P=$(cd "$(dirname "$0")/../.." && pwd)
A=$T/aars
X=$T/aar-x
mkdir -p "$X" "$T/classes" "$T/generated-sources/r"
res=()
pkgs=()
for aar in $(find "$A" -name '*.aar' | sort); do
    rel=${aar#$A/}
    d=$X/${rel%.aar}
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$T/classes"; fi
        done
    fi
    # androidx is there for EasyPermissions' classes only
    case $rel in androidx/*) continue ;; esac
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

rm -rf "$T/assets"
mkdir -p "$T/assets/databases"
if [ -d "$P/src/main/assets" ]; then cp -r "$P/src/main/assets/." "$T/assets/"; fi
if [ -f "$P/src/main/db/LEARN_SINDHI_DB.sql" ]; then
    sqlite3 "$T/assets/databases/LEARN_SINDHI_DB.DB" < "$P/src/main/db/LEARN_SINDHI_DB.sql"
fi

aapt package -f -m --auto-add-overlay \
    -M "$P/src/main/AndroidManifest.xml" \
    -S "$P/src/main/res" "${res[@]}" \
    -A "$T/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" \
    -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
