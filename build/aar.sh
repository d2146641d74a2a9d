#!/usr/bin/env bash
# Unpacks each AAR that Maven copied under target/aar and puts its classes on the class path (main
# AARs into target/classes, test ones into target/test-classes), then has Debian's aapt make R and the resource package from src/main/res with
# the AARs' resources overlaid, and tells Robolectric where they are.
set -euo pipefail
base=$1 target=$2
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for kind in main test; do
  out=$target/classes; [ $kind = test ] && out=$target/test-classes
  stamp=$target/aar/$kind.done
  [ -d "$target/aar/$kind" ] || continue
  if [ ! -f "$stamp" ]; then
    find "$target/aar/$kind" -name '*.aar' | while read -r aar; do
      dir=${aar%.aar}; unzip -qo "$aar" -d "$dir"
      find "$dir" \( -name classes.jar -o -path '*/libs/*.jar' \) | while read -r jar; do
        unzip -qo "$jar" -x 'META-INF/*' -d "$out" || [ $? = 11 ]  # 11: nothing but META-INF
      done
    done
    touch "$stamp"
  fi
done
res=() pkgs=()
while read -r dir; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && pkgs+=("$pkg")
done < <(find "$target/aar/main" -name AndroidManifest.xml -printf '%h\n' | sort)
pkgs+=(com.hyphenate.easeui)  # the app's easeui code reads its R under that package
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/spic.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/spic.ap_
android_custom_package=com.garteno.spic
PROPS
