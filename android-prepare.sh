#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the resolved .aar files (class-path order) to target/aars/main.txt and target/aars/test.txt.
#  1. unzips each AAR into target/aars/{main,test}/NN-name/ and puts its classes.jar (+ libs/*.jar)
#     on Maven's class paths by extracting it into target/classes (main) or target/test-classes (test);
#  2. runs Debian's aapt over src/main/res + every AAR's res -> R.java for the app package,
#     com.app.lanjing and every library package that has resources, plus a resources apk;
#  3. writes com/android/tools/test_config.properties so Robolectric loads that apk + manifest.
set -euo pipefail
base=$1 out=$2 framework=${3:-/usr/share/android-framework-res/framework-res.apk}
app_pkg=com.lantarix.app.news
extra_app_pkgs=com.app.lanjing
aars=$out/aars
gen=$out/generated-sources/r
apk=$out/android/resources.ap_
stamp=$out/android/.stamp

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Up to date? (keeps R.java untouched so the compiler plugin does not recompile everything)
if [ -f "$stamp" ] && [ -z "$(find "$base/pom.xml" "$0" "$base/src/main/AndroidManifest.xml" \
      "$base/src/main/res" "$aars/main.txt" "$aars/test.txt" -newer "$stamp" -print -quit)" ]; then
  echo "android-prepare: up to date"; exit 0
fi

mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/android"
rm -rf "$gen" "$aars/main" "$aars/test"; mkdir -p "$gen"

# 1. unzip AARs; classes onto the class path
extract() { # list-file unpack-dir classes-dest
  local a d j n=0
  mkdir -p "$2"
  { tr ':' '\n' < "$1"; echo; } | while read -r a; do
    [ -n "$a" ] || continue
    n=$((n+1)); d=$(printf '%s/%03d-%s' "$2" "$n" "$(basename "$a" .aar)")
    mkdir -p "$d"
    unzip -qo "$a" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
    # AAR res is written for aapt2; rewrite the aapt2-only forms that aapt 1 rejects:
    #  values: <id name="x"/>                              -> <item type="id" name="x"/>  ("Found tag id where item is expected")
    #  values: <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/> ("... has already been defined")
    #  layout: "@id/x" used before its "@+id/x"            -> "@+id/x"  ("No resource found", material >= 1.3)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
    done
  done
}
extract "$aars/main.txt" "$aars/main" "$out/classes"
[ -f "$aars/test.txt" ] && extract "$aars/test.txt" "$aars/test" "$out/test-classes"

# 2. aapt: app res first (first -S wins), then each library's res in class-path order
res_args=(-S "$base/src/main/res")
pkgs=("$extra_app_pkgs")
for d in "$aars"/main/*/; do
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
  # an R class for every library that declares resources (non-empty R.txt)
  if [ -s "${d}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -J "$gen" \
  --custom-package "$app_pkg" \
  --extra-packages "$extra" \
  -F "$apk"
{ set +x; } 2>/dev/null

# 3. Robolectric "build system API" config -> binary resources from our apk
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
touch "$stamp"
