set -e
mvn -q test-compile
mkdir -p target/res/values
awk '/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);print "<public type=\""t"\" name=\""n"\" id=\""$6+0"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/torvaren/musicplayer/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
cd target/test-classes
jar xf ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
