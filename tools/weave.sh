#!/usr/bin/env bash
# Weaves the app's login aspect (activity/login/CheckLoginAspectJ, @CheckLogin) into the compiled
# app classes with AspectJ's compiler (ajc), as the app's Android build does at build time.
# Args: <basedir> <target dir>; needs target/aj/aspectjtools.jar and target/aj/cp.txt (pom.xml).
set -euo pipefail
base=$1; target=$2
aj="$target/aj"; classes="$target/classes"
ajc() { java -cp "$aj/aspectjtools.jar" org.aspectj.tools.ajc.Main -1.8 -nowarn -cp "$classes:$(cat "$aj/cp.txt")" "$@"; }
rm -rf "$aj/in" "$aj/aspect" "$aj/out"; mkdir -p "$aj/in/com" "$aj/aspect" "$aj/out"
cp -r "$classes/com/bratetra" "$aj/in/com/"
ajc -d "$aj/aspect" "$base/src/main/java/com/bratetra/smartearth/activity/login/CheckLoginAspectJ.java"
ajc -inpath "$aj/in" -aspectpath "$aj/aspect" -d "$aj/out"
cp -r "$aj/out/com" "$aj/aspect/com" "$classes/"
