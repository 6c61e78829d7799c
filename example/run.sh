#!/usr/bin/env bash
# Starts the server stand-in on this machine's loopback, then runs the example host app against it.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" stubserver.AdQualityServer 0 stubs/stubserver/configs.json > target/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER' EXIT
for i in $(seq 100); do grep -q "listening at" target/server.log && break; sleep 0.1; done
URL=$(sed -n 's/^server listening at //p' target/server.log)
mvn -q -B -Pexample test -Dtest=ExampleHostApp -Dsurefire.failIfNoSpecifiedTests=false -Dadqualitysdk.server="$URL"
