#!/usr/bin/env bash
# Run by Maven (phase generate-sources): copies the source roots src/main/java and stubs/ into
# BUILD_DIR/sources, the build's one source directory, leaving out each path listed in
# build-exclude.txt (one path a line, relative to the project; # starts a comment). The list holds
# the files that do not compile yet; it shrinks as the issues bring them in.
# Usage: sources.sh BASEDIR BUILD_DIR
set -euo pipefail
base=$1 build=$2
out=$build/sources
rm -rf "$out" && mkdir -p "$out"
list=$base/build-exclude.txt
for root in src/main/java stubs; do
  [ -d "$base/$root" ] || continue
  (cd "$base/$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') |
    while IFS= read -r f; do
      if [ -f "$list" ] && grep -qxF "$root/$f" "$list"; then continue; fi
      mkdir -p "$out/$(dirname "$f")" && cp "$base/$root/$f" "$out/$f"
    done
done
echo "sources.sh: $(find "$out" -type f | wc -l) source files, $( [ -f "$list" ] && grep -cv '^\s*\(#\|$\)' "$list" || true) excluded"
