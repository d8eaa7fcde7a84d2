# Packs the app's resources with aapt, compiles R, and tests that aapt gives the ids R.java holds.
set -e
rm -rf target
mkdir -p target/gen target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/gen
javac -d target/classes src/main/java/com/zenrilix/bananasubtempru/R.java
javac -d target/gen target/gen/R.java
p=0 f=0
check() { if "$@"; then p=$((p + 1)); else f=$((f + 1)); echo "FAIL: $*"; fi; }
same() {
	javap -constants -cp target/classes "com.zenrilix.bananasubtempru.R\$$1" | sort >target/want
	javap -constants -cp target/gen "com.zenrilix.bananasubtempru.R\$$1" | sort | diff target/want -
}
for t in attr drawable integer string style styleable; do check same $t; done
badging() { aapt dump badging target/app.ap_ | grep -qx "application: label='Program' icon='res/drawable/app_icon.png'"; }
check badging
echo "$p passed, $f failed"
[ $f = 0 ]
