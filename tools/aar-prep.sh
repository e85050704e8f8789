#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes or target/test-classes), copies their res/
# through tools/prepres.py, runs Debian's aapt to make R for the app and the libraries, and writes
# Robolectric's test_config.properties.
# Args: <basedir> <target dir> <app package> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; pkg=$3; fw=$4
aar="$target/aar"
mkdir -p "$aar/x" "$aar/res" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
tr ':' '\n' < "$aar/main.txt" | sed '/^$/d' > "$aar/main.list" || true
tr ':' '\n' < "$aar/all.txt" | sed '/^$/d' > "$aar/all.list" || true

res_args=()
extra=()
while IFS= read -r f; do
  name=$(basename "$f" .aar)
  dir="$aar/x/$name"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
  fi
  if grep -qxF "$f" "$aar/main.list"; then out="$target/classes"; else out="$target/test-classes"; fi
  stamp="$aar/x/$name.unpacked"
  if [ ! -f "$stamp" ] || [ ! -d "$out/META-INF" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    if [ -d "$dir/libs" ]; then
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    fi
    touch "$stamp"
  fi
  if [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    python3 "$base/tools/prepres.py" "$dir/res" "$aar/res/$name"
    res_args+=(-S "$aar/res/$name")
    lp=$(python3 -c 'import re,sys; print(re.search(r"package=\"([^\"]+)\"", open(sys.argv[1]).read()).group(1))' "$dir/AndroidManifest.xml")
    if [ -f "$dir/classes.jar" ] && [ "$(unzip -p "$dir/classes.jar" | grep -ac "${lp//.//}/R\\\$" || true)" != 0 ]; then
      extra+=("$lp")
    fi
  fi
done < "$aar/all.list"

extra+=(com.zalnotra)
pkgs=$(IFS=:; echo "${extra[*]}")
rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$fw" --min-sdk-version 21 --target-sdk-version 29 \
  --extra-packages "$pkgs" \
  -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
# The app's assets are added to the package by zip, as aapt v1 refuses non-ASCII file names.
python3 - "$base/src/main/assets" "$target/resources.ap_" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[2], "a") as z:
    for d, _, fs in os.walk(sys.argv[1]):
        for f in fs:
            p = os.path.join(d, f)
            z.write(p, "assets/" + os.path.relpath(p, sys.argv[1]))
PY

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
