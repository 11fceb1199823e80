#!/bin/bash
# Builds the app: the AAR graph as jars + a flattened pom (aarprep.py), the libraries' res made
# digestible for Debian's aapt (sanitize_res.py), R from aapt, each library's R (genr.py), the
# Robolectric test config, then Maven with the arguments given (default: test).
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res; }
# the AAR graph is made again whenever tools/deps-pom.xml changes
[ target/aar/res-dirs.txt -nt tools/deps-pom.xml ] || python3 tools/aarprep.py
python3 tools/sanitize_res.py
rm -rf target/aar/gen && mkdir -p target/aar/gen
aapt package -f -m --auto-add-overlay --extra-packages com.gardenor.util \
  -M src/main/AndroidManifest.xml -S src/main/res $(sed 's/^/-S /' target/aar/res-clean.txt) \
  -I $FW -J target/aar/gen --output-text-symbols target/aar -F target/aar/resources.ap_
python3 tools/genr.py
mkdir -p target/aar/test-config/com/android/tools
cat > target/aar/test-config/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/aar/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.gardenor.optimusprime
P
rm -rf target/src-main-java  # the filtered copy is made anew: files put on the list must leave it
mvn -B "${@:-test}"
