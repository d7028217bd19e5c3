#!/usr/bin/env bash
# Maven runs this: the AARs in target/aar go onto the class path, and aapt makes R.
set -e
rm -rf target/aarx; mkdir -p target/aarx target/classes target/generated-sources/r
args=(); pkgs=()
for aar in target/aar/*.aar; do
  d=target/aarx/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  [ -d "$d/res" ] || continue
  sed -i 's|<id name=|<item type="id" name=|' "$d"/res/values/values.xml 2>/dev/null || true
  args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # Only libraries whose code reads its own R get one.
  unzip -p "$d/classes.jar" | grep -aq "${pkg//.//}/R\\$" && pkgs+=("$pkg")
done
IFS=:; extra="${pkgs[*]}"
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J target/generated-sources/r -F target/resources.ap_
