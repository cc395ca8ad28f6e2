#!/bin/bash
# Starts the app as a new user would: the backend replacement (stubs/backend) on 127.0.0.1, then,
# under Robolectric, the manifest's Application and launcher activity; prints what is on the screen.
# Optional arguments name view ids to tap in turn (e.g. tvGranted to agree to the privacy terms, then tabMine).
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-18080}
mkdir -p target
mvn -q -f stubs/backend/pom.xml compile
mvn -q -f stubs/backend/pom.xml exec:java -Dexec.args="$PORT" > target/backend.log 2>&1 &
BACKEND=$!
trap 'kill $BACKEND 2>/dev/null || true' EXIT
for _ in $(seq 60); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 1; done
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapp.baseUrl="http://127.0.0.1:$PORT/" -Dstart.tap="$(IFS=,; echo "$*")"
