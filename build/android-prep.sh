#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources into
# target/aar-res), makes their resources readable by Debian's aapt v1 (build/res-filter.py), and
# runs aapt: R.java for the app and each library, and the resource package Robolectric loads;
# the manifest is the app's merged with the libraries' (build/merge-manifest.py).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/aar $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools

pkgs=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes || true; done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
    resdirs+=("$dir/res")
  fi
done

rm -rf $T/aar-res; mkdir -p $T/aar-res
args=()
python3 build/res-filter.py src/main/res $T/aar-res/app
args+=(-S $T/aar-res/app)
i=0
for r in "${resdirs[@]}"; do
  i=$((i+1))
  python3 build/res-filter.py "$r" $T/aar-res/lib$i
  args+=(-S $T/aar-res/lib$i)
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
mkdir -p $T/merged; python3 build/merge-manifest.py src/main/AndroidManifest.xml $T/merged/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/merged/AndroidManifest.xml "${args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_

base=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$T/app.ap_
android_merged_manifest=$base/$T/merged/AndroidManifest.xml
android_custom_package=com.renravex.app
PROPS
