#!/bin/sh
# Builds, starts the backend stand-in and runs the app under Robolectric from the manifest's
# launcher; prints each screen it reaches and writes its PNG to target/screens.
cd "$(dirname "$0")"
exec mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
