#!/usr/bin/env bash
# Types each job's commands into the game and checks its output.
cd "$(dirname "$0")" && mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null || exit 1
passed=0 failed=0
game() { printf '%s\n' "$@" | java -cp "target/classes:$(cat target/cp.txt)" stubs.Launch; echo "exit $?"; }
check() { if printf '%s' "$out" | grep -qzP "$2"; then ((passed++)); else ((failed++)); echo "FAILED: $1"; fi; }
out=$(game '/client settings clientdebug' '/client settings clientdebug')
check clientdebug 'Client debug enabled \| Java: \S+ \| MC: 1\.20\.1\n'
check overlay 'enabled.*\n\[GUI\] Package: \S+  RAM: \d+MB / \d+MB  Java: \S+  MC: 1\.20\.1  ChunkLoadForce: 5\n'
check "no overlay after off" 'disabled[^\n]*\nexit 0$'
out=$(game '/client settings clientdebug' '/client settings chunkloadforce 9' '/client settings chunkloadforce 11')
check chunkloadforce 'force set to 9 \(1 = slowest, 10 = fastest, may cause high CPU load\)\n.*ChunkLoadForce: 9\n'
check "11 refused" 'must be 1 to 10, found 11\n.*ChunkLoadForce: 9\nexit 0$'
out=$(game '/client settings killlwjgl' '/client settings clientdebug')
check killlwjgl '^\[CHAT\] Game will now exit with code 666\nexit 154$'
echo "$passed passed, $failed failed"
((failed == 0))
