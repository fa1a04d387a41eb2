#!/usr/bin/env python3
"""A stand-in for the chat-completions API, which can't be had here: not the real service.

Listens on 127.0.0.1 at the port given on the command line and answers POST .../chat/completions
in the API's JSON shape. A request without a Bearer key gets 401. Each reply is made from the
request: the system prompt's first words and length, the last user message and the number of
turns.
Usage: python3 stubs/chat_completions_stub.py PORT
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.endswith("/chat/completions"):
            return self.answer(404, {"error": {"message": "unknown path " + self.path}})
        if not self.headers.get("Authorization", "").startswith("Bearer "):
            return self.answer(401, {"error": {"message": "no Bearer key"}})
        request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
        messages = request.get("messages", [])
        system = next((m["content"] for m in messages if m["role"] == "system"), "")
        users = [m["content"] for m in messages if m["role"] == "user"]
        turns = sum(1 for m in messages if m["role"] != "system")
        words = system.split()
        reply = "[%s... in %d words] You said \"%s\"; this is turn %d." % (
            " ".join(words[:4]), len(words), users[-1] if users else "", turns)
        self.answer(200, {
            "object": "chat.completion",
            "model": request.get("model", ""),
            "choices": [{"index": 0, "message": {"role": "assistant", "content": reply},
                         "finish_reason": "stop"}],
        })

    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
