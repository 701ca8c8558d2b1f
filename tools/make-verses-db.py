#!/usr/bin/env python3
"""Writes src/main/assets/databases/verses.db: the whole King James text from Debian's bible-kjv
(`bible -f Gen1:1-Rev22:21` prints all 31102 verses in order, line n being verse id n, books 1 to 66).
Run from the project's root after `apt-get install bible-kjv`."""
import re, sqlite3, subprocess
lines = subprocess.run(["bible", "-f", "Gen1:1-Rev22:21"], capture_output=True, text=True, check=True).stdout.splitlines()
books, rows = [], []
for verse_id, line in enumerate(lines, 1):
    name, chapter, verse, text = re.match(r"(\d?[A-Za-z]+)(\d+):(\d+) (.*)", line).groups()
    if name not in books:
        books.append(name)
    rows.append((verse_id, len(books), int(chapter), int(verse), text))
db = sqlite3.connect("src/main/assets/databases/verses.db")
db.execute("DROP TABLE IF EXISTS verses")
# The table as Room declares it for app.listeners.Chapter, at the database's version 1.
db.execute("CREATE TABLE verses (id INTEGER NOT NULL, book INTEGER NOT NULL, chapter INTEGER NOT NULL, "
           "verse INTEGER NOT NULL, text TEXT, PRIMARY KEY(id))")
db.executemany("INSERT INTO verses VALUES (?, ?, ?, ?, ?)", rows)
db.execute("PRAGMA user_version = 1")
db.commit()
db.execute("VACUUM")
print(len(rows), "verses from", len(books), "books")
