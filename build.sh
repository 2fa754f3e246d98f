#!/bin/sh
# Links the resources under the ids that R.java holds, then runs the tests under Robolectric.
set -e
mvn -q dependency:resolve
m2=$HOME/.m2/repository
mkdir -p target
# aapt2 stable ids from R.java: "com.zalvinor.app:TYPE/NAME = 0xID"
awk '/ class / {t = $5} / int / {n = $5; if (t == "style") gsub("_", ".", n); printf "com.zalvinor.app:%s/%s = 0x%x\n", t, n, $7}' \
  src/main/java/com/zalvinor/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
  --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
# Robolectric needs androidx.test:monitor, which Maven leaves in its AAR
unzip -p $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
