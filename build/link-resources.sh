#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs through Debian's aapt: R classes for
# the app and for each AAR's package, and the resource apk that Robolectric loads. Each AAR's
# classes.jar goes into target/classes, since Maven puts no AAR on a class path.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
resources=(-S src/main/res)
packages=""
mkdir -p target/classes target/generated-sources/r
for file in target/aar/*.aar; do
  aar="${file%.aar}"
  mkdir -p "$aar" && (cd "$aar" && jar xf "../$(basename "$file")")
  if [ -d "$aar/res" ]; then
    resources+=(-S "$aar/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
  fi
  (cd target/classes && jar xf "../../$aar/classes.jar")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" -A src/main/assets \
  -I "$framework" -J target/generated-sources/r --extra-packages "${packages#:}" -F target/resources.apk
