#!/usr/bin/env bash
# Unzips the AndroidX AARs' classes (main ones into target/classes, test-only ones into
# target/test-classes) and links the app's manifest and resources with every AAR's res/ through
# Debian's aapt: R.java for the app and each library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
rm -rf "$T/aar-res" "$T/aar-x"
mkdir -p "$T/aar-res" "$T/aar-x"
packages=()
resdirs=()
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  if [ -f "$T/aars/main/$name.aar" ]; then dest="$T/classes"; main=1; else dest="$T/test-classes"; main=0; fi
  x="$T/aar-x/$name"
  mkdir -p "$x"
  unzip -qo "$aar" -d "$x"
  [ -f "$x/classes.jar" ] && { unzip -qo "$x/classes.jar" -d "$dest" || [ $? = 11 ]; }
  for lib in "$x"/libs/*.jar; do [ -f "$lib" ] && { unzip -qo "$lib" -d "$dest" || [ $? = 11 ]; }; done
  if [ "$main" = 1 ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    # aapt v1 refuses <id name="x"/> in values; drop folders for APIs newer than Debian's framework.
    find "$x/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$x/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    # Attributes of APIs newer than the framework aapt links against are left out.
    find "$x/res" -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d; s/ android:lStar="[^"]*"//g' {} +
    cp -r "$x/res" "$T/aar-res/$name"
    resdirs+=(-S "$T/aar-res/$name")
  fi
  if [ "$main" = 1 ] && [ -s "$x/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
