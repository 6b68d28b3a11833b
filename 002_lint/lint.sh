#!/usr/bin/env bash
# Runs real Android Lint 31.11.2 with this module's checks on a project folder holding a build.gradle.
# Usage (after `mvn -B package` at the root): 002_lint/lint.sh PROJECT_DIR
# Lint's CLI refuses a plain Gradle folder, so a lint model describing it is written to a temporary folder.
# The outdated check asks the Maven stand-in under stubs/maven, served on 127.0.0.1 for this run.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
proj=$(cd "${1:?usage: $0 PROJECT_DIR}" && pwd)

jar=$(ls "$here"/target/mobileads-lint-*.jar)
work=$(mktemp -d)
trap 'kill "${server:-}" 2>/dev/null || true; rm -rf "$work"' EXIT

mvn -B -q -Dstyle.color=never -f "$here/pom.xml" dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$work/cp" >&2

model="$work/model"
mkdir -p "$model"
cat > "$model/module.xml" <<XML
<lint-module dir="$proj" name="app" type="APP" agpVersion="8.11.2" buildFolder="$proj/build"
    javaSourceLevel="17" compileTarget="android-35"><lintOptions abortOnError="true"/><variant name="release"/></lint-module>
XML
cat > "$model/release.xml" <<XML
<variant name="release"><buildFeatures/><sourceProviders><sourceProvider manifest="$proj/AndroidManifest.xml"/>
    </sourceProviders><mainArtifact applicationId="com.example"/></variant>
XML
echo '<dependencies/>' > "$model/release-mainArtifact-dependencies.xml"
echo '<libraries/>' > "$model/release-mainArtifact-libraries.xml"

port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 -m http.server "$port" --bind 127.0.0.1 --directory "$here/../stubs/maven" >/dev/null 2>&1 &
server=$!
for _ in $(seq 50); do (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.1; done

set +e
java -Dmobileads.lint.maven.url="http://127.0.0.1:$port" -cp "$(cat "$work/cp")" com.android.tools.lint.Main \
    --offline --exitcode --lint-rule-jars "$jar" --check AppMetricaSdkVersion,MobileAdsSdkOutdatedVersion --text stdout --lint-model "$model"
code=$?
set -e
exit "$code"
