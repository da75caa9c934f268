#!/bin/sh
# Stand-in for the content server: serves DIR (default stubs/data) on 127.0.0.1:8080, where
# channel/ID lists the channels under ID, ad/ID the ads of column ID, and logo/ the images.
cd "${1:-$(dirname "$0")/data}" && exec python3 -m http.server 8080 --bind 127.0.0.1
