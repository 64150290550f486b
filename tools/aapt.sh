#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#  1. unzips each AAR that maven-dependency-plugin copied to target/aar into target/aars/NAME,
#     and the AAR's classes.jar (+ libs/*.jar) into target/classes; test AARs (target/aar-test) into target/test-classes
#  2. runs aapt: R.java for the app and for every AAR package that has resources (--extra-packages),
#     and target/resources.ap_ (binary resources + manifest) that Robolectric loads.
# Usage: aapt.sh <basedir> <targetdir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3

extract() { # extract ZIP DEST
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2" -x "META-INF/MANIFEST.MF" "module-info.class" 2>/dev/null || [ $? -eq 11 ]
  else (mkdir -p "$2" && cd "$2" && jar xf "$1" && rm -f META-INF/MANIFEST.MF module-info.class); fi
}

# AARs built by AGP carry aapt2 syntax that aapt 1 rejects; rewrite the two forms seen in AndroidX:
#  <id name="x"/>                                  -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/>   (re-declaring a framework attr's format)
normalize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{(<attr\b[^>]*>)}{ my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;'
}

unpack_all() { # unpack_all AARDIR UNPACKDIR CLASSESDIR
  local src=$1 out=$2 classes=$3 f name d j
  mkdir -p "$out" "$classes"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$out/$name
    if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      extract "$f" "$d"
      [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$classes"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$classes"; done
      [ -d "$d/res" ] && normalize_res "$d/res"
      touch "$d/.stamp"
    fi
  done
}

unpack_all "$target/aar" "$target/aars" "$target/classes"
unpack_all "$target/aar-test" "$target/aars-test" "$target/test-classes"

gen=$target/generated-sources/r
# nothing changed since the last run: keep R.java (and the compiled R classes) as they are
if [ -f "$target/resources.ap_" ] && [ -d "$gen" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
     "$base/src/main/assets" "$target/aar" "$0" -newer "$target/resources.ap_" 2>/dev/null | head -1)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$gen"; mkdir -p "$gen"
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$target"/aars/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # the library's package is its manifest's package attribute; only libraries with resources (non-empty R.txt) get an R
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# the app's own modules that import their own R (com.tornebex.topon: DefaultNativeAdRender, its bindings)
pkgs+=(com.tornebex.topon)
extra=$(IFS=:; echo "${pkgs[*]}")
assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${assets_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$target/resources.ap_"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, resources.ap_ $(stat -c %s "$target/resources.ap_") bytes"
