#!/usr/bin/env bash
# Copies src/main/java into target/src (hard links), leaving out the files named in pom.xml's
# app.excludes (paths relative to src/main/java, separated by white space). Both compilers read target/src.
set -euo pipefail
base=$1; target=$2; excludes=${3:-}
rm -rf "$target/src"
mkdir -p "$target"
cp -al "$base/src/main/java" "$target/src"
for f in $excludes; do
  rm -f "$target/src/$f"
done
