set -e
npm ci -s
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
find target/lib -path '*/res/values/*.xml' -exec sed -i 's/<id /<item type="id" /' {} +
mkdir -p target/gen target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets \
  -I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=$(echo target/lib/*.jar target/lib/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
echo android_resource_apk=target/app.ap_ > target/classes/com/android/tools/test_config.properties
java -cp target/classes:$CP org.junit.runner.JUnitCore com.evsadex.vault.MainActivityTest
