#!/usr/bin/env bash
# Make AAR dependencies usable by a plain Maven build, and compile Android resources.
#   1. extract every AAR listed by dependency:build-classpath (target/aar/{main,test}.list)
#      into target/aar/{main,test}/<file>/
#   2. unzip their classes.jar (+ libs/*.jar) into target/aar/classes-{main,test}, and lay that anew as
#      target/classes (main) and target/test-classes (test), which javac, kotlinc, kapt and surefire all
#      have on their class path. target/classes is emptied on every build: kapt must not see the classes
#      of an earlier build (Hilt then finds its own "processed root" marker and skips the components).
#   3. aapt: src/main/res + every AAR's res/ -> target/resources.ap_ (binary resources for Robolectric)
#      and R.java for the app package and every library package -> target/generated-sources/r
#   4. lay out the sources that the build compiles under target/build-src: src/main/java and stubs/,
#      less the first-commit files listed in outside-build.txt (the first word of each line is a path)
# usage: android-prepare.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
base=$1; build=$2; framework=$3

srcs=$build/build-src
rm -rf "$srcs"; mkdir -p "$srcs/main" "$srcs/stubs"
grep -v '^[[:space:]]*\(#\|$\)' "$base/outside-build.txt" | awk '{print $1}' | sort -u > "$build/outside-build.list"
(cd "$base" && find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort) |
  comm -23 - "$build/outside-build.list" | sed 's#^src/main/java/##' > "$build/build-src.list"
tar -C "$base/src/main/java" -cf - -T "$build/build-src.list" | tar -C "$srcs/main" -xf -
[ -d "$base/stubs" ] && cp -a "$base/stubs/." "$srcs/stubs/"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else python3 -c 'import sys,zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$1" "$2"; fi
}

# AAR res/ is written for aapt2; rewrite the few aapt2-only forms that Debian's aapt (v1) rejects
aapt1_compat() { # resdir
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
    -e 's#<item name="android:lStar">[^<]*</item>##g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g'
  # aapt v1 wants an id declared before a layout names it
  find "$1" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}
# ^ android:lStar is API 31; a format given again to an android: attribute is an error for aapt v1.
#   Debian's framework-res.apk is API 29 (android 10) and lacks it.

# the app's code reads R from two more packages than the manifest's, with the same ids
res_args=(); pkgs=(com.quanorix.tv.next unnamed); declare -A seen_pkg=([com.quanorix.tv.next]=1 [unnamed]=1)
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
for scope in main test; do
  list=$build/aar/$scope.list
  classes=$build/aar/classes-$scope
  mkdir -p "$build/aar/$scope" "$classes"
  IFS=: read -r -a aars <<< "$(cat "$list" 2>/dev/null || true)"
  keep=()
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$build/aar/$scope/$name; keep+=("$name")
    if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      extract "$aar" "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && extract "$jar" "$classes"
      done
      rm -f "$classes/META-INF/MANIFEST.MF"
      [ -d "$dir/res" ] && aapt1_compat "$dir/res"
      touch "$dir/.stamp"
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then     # the library's code uses an R class of its own package
      pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
      if [ -n "$pkg" ] && [ -z "${seen_pkg[$pkg]:-}" ]; then seen_pkg[$pkg]=1; pkgs+=("$pkg"); fi
    fi
  done
  # an AAR that is no longer a dependency: forget it and rebuild the class tree without it
  for dir in "$build/aar/$scope"/*/; do
    dir=${dir%/}; [ -d "$dir" ] || continue
    [[ " ${keep[*]} " == *" $(basename "$dir") "* ]] || { rm -rf "$build/aar/$scope" "$classes"; exec bash "$0" "$@"; }
  done
  [ "$scope" = main ] && out=$build/classes || out=$build/test-classes
  rm -rf "$out"; mkdir -p "$out"; cp -a "$classes/." "$out/"
done

out_r=$build/generated-sources/r
rm -rf "$out_r"; mkdir -p "$out_r"
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$out_r" \
  -F "$build/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (stripped above, see aapt1_compat):
# give it the index of the library's own lStar attribute so that ColorStateListInflaterCompat links.
grep -rl --include=R.java 'int ColorStateListItem_lStar' "$out_r" | while read -r f; do
  grep -q 'ColorStateListItem_android_lStar' "$f" ||
    sed -i -E 's#^([[:space:]]*)public static final int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar=\2;#' "$f"
done
echo "android-prepare: $(( ${#res_args[@]} / 2 )) res dirs, R for $(( ${#pkgs[@]} + 1 )) packages, $build/resources.ap_"
